#!/usr/bin/env python3
"""Rewrites the compiler's <excludes> in pom.xml: compiles every source file at once, leaves out each
file with an error, and repeats until what is left compiles. Run from the root after `mvn -q -B
generate-sources` (for R and the AARs' classes)."""
import os, re, shutil, subprocess

cp = subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                     '-Dstyle.color=never'], capture_output=True, text=True).stdout.strip().splitlines()[-1]
cp = re.sub(r'\x1b\[[0-9;]*m', '', cp) + ':target/classes'
roots = ['src/main/java', 'stubs/java', 'target/generated-sources/r']
files = [os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs
         if f.endswith('.java') and not re.search(r'\.\d+\.java$', f)]
out = 'target/excludes-out'
left = set()
while True:
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with open('target/excludes-files.txt', 'w') as f:
        f.write('\n'.join(x for x in files if x not in left))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-implicit:none', '-d', out,
                        '-cp', cp, '--release', '17', '@target/excludes-files.txt'], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        break
    left |= bad
rel = sorted(x.split('/', 3)[3] if x.startswith('src/') else x[len('stubs/java/'):] for x in left)
pom = re.sub(r'^\s*<exclude>[^<]+</exclude>\s*\n', '', open('pom.xml').read(), flags=re.M)
i = pom.index('\n', pom.index('<excludes>'))
pom = pom[:i + 1] + ''.join('            <exclude>%s</exclude>\n' % x for x in rel) + pom[i + 1:]
open('pom.xml', 'w').write(pom)
print('%d files left out' % len(rel))
